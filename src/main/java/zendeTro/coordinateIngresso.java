/*
 * Holds a pair of coordinates and a map number, fixed in the constructor and read back through
 * getters.
 */
package zendeTro;

public class coordinateIngresso {

    private int numeroMappa=0;
    private int x=0;
    private int y=0;
    /**
     * The width argument is stored as x and height as y.
     */
    public coordinateIngresso(int width, int height,int z) {
        x=width;
        y=height;
        numeroMappa=z;
    }
    public int getWidth(){
     return x;
    }
    public int getHeight(){
     return y;
    }
    public int getMappa(){
        return numeroMappa;
    }
}
