/*
 * Runs one rosco for one player on the VPartida window by overriding its three game steps; the
 * inherited partida and aPartidas stay null, so each VPartida method that reads them is replaced
 * here.
 */
package GUI;

import Almacenes.Almacen_Palabras;

import Componentes_Rosco.Rosco;

import Personas.Jugador;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * A training round: one player and one rosco, with no points and no history. It reuses the match
 * window.
 */
public class VEntrenamiento extends VPartida {

    Rosco rosco;

    public VEntrenamiento(VJugador vJugador, Jugador jugador, int numPal, Almacen_Palabras aPalabras) {
        super(vJugador);
        this.rosco = new Rosco(numPal, aPalabras);
        // rosco is assigned before siguiente, which reads it; a rosco with no letters ends the
        // round at once.
        siguiente();
    }

    @Override
    void responder(String respuesta) {
        rosco.responder(respuesta);
    }

    @Override
    void pasar() {
        rosco.pasar();
    }

    @Override
    void siguiente() {
        if (rosco.haTerminado()) {
            JFrame jFrame = new JFrame();
            JOptionPane.showMessageDialog(jFrame, "Entrenamiento terminado: " + rosco.getAciertos() + " aciertos y " + rosco.getFallos() + " fallos.");
            volver();
        } else {
            mostrar("Entrenamiento", rosco, marcador("Tú", rosco), "");
        }
    }
}
