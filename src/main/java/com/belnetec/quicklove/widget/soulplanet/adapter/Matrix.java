/*
 * Rotates a 3D point by an angle about an axis through the origin, using 4x4 homogeneous
 * transforms applied to a 1x4 row vector. pointRotation first applies rotations about x and then y
 * that depend on the axis direction. It then rotates by theta in the xy-plane and applies the
 * matching inverse rotations in reverse order. Finally it reads the first three components back
 * into a new Point. The private helpers allocate fixed 4x4 storage with a logical size, copy
 * arrays in and multiply.
 */
package com.belnetec.quicklove.widget.soulplanet.adapter;

public class Matrix {

    public Matrix() {
        // Storage is always 4x4; row and column only bound the loops, so logical sizes above 4
        // would index past the array.
        matrix = new float[4][4];
    }
    
    private int row;
    private int column;
    
    private float[][]  matrix;
    
    
    /**
     * scolumn bounds the first array index and srow the second; the zeroed block matters because
     * multiply accumulates with +=.
     */
    private static Matrix make(int scolumn, int srow) {
        Matrix m = new Matrix();
        m.column = scolumn;
        m.row    = srow;
        int i, j;
        for (i=0; i<scolumn; i++) {
            for (j=0; j<srow; j++) {
                m.matrix[i][j] = 0.0f;
            }
        }
        return m;
    }
    
    private static Matrix makeFromArray(int scolumn, int srow, float[][] svector) {
        Matrix m = make(scolumn, srow);
        int i, j;
        for (i=0; i<scolumn; i++) {
            for(j=0; j<srow; j++) {
                // The index arithmetic reduces to svector[i][j] while j is below srow, e.g. i=1,
                // j=2, srow=4 gives (6/4, 6%4) = (1, 2).
                m.matrix[i][j] = svector[(i*srow+j)/srow][(i*srow+j)%srow];
            }
        }
        return m;
    }
    
    
    private static Matrix multiply(Matrix ma1, Matrix ma2) {
        // The result takes ma1's first dimension and ma2's second, summing over ma1.row; a 1x4
        // vector times a 4x4 transform stays 1x4.
        Matrix result = make(ma1.column, ma2.row);
        int i, j, m;
        for (i=0; i<ma1.column; i++) {
            for (j=0; j<ma2.row; j++) {
                for (m=0; m<ma1.row; m++) {
                    result.matrix[i][j] += ma1.matrix[i][m] * ma2.matrix[m][j];
                }
            }
        }
        return result;
    }
    
    
    /**
     * Rotates the point ori by theta around the axis given by myp.
     */
    static Point pointRotation(Point ori, Point myp, float theta) {
        
        // A zero angle returns the same Point instance instead of a new one.
        if (theta ==  0) {
            return ori;
        }
        
        // Homogeneous row vector (x, y, z, 1), so the point can be multiplied by the 4x4
        // transforms.
        Matrix x = makeFromArray(1, 4, new float[][]{{ori.x,ori.y,ori.z,1}});
        Matrix t;
        
        float cosa, sina, cosb, sinb, cost, sint;
        
        // Skipped when the axis has no y or z part, where this angle is undefined; the matching
        // inverse step below uses the same test, so both run or neither does.
        if (myp.z*myp.z + myp.y*myp.y != 0) {
            cosa = (float) ((float) myp.z/Math.sqrt(myp.z*myp.z + myp.y*myp.y));
            sina = (float) ((float) myp.y/Math.sqrt(myp.z*myp.z + myp.y*myp.y));
            t = makeFromArray(4, 4, new float [][]{
                    {1,   0,    0,    0},
                    {0,  cosa,  sina,  0},
                    {0, -sina,  cosa,  0},
                    {0,   0,    0,    1}
            });
            x = multiply(x, t);
        }
        
        // Skipped only for a zero-length axis, in which case only the theta rotation is applied.
        if (myp.z*myp.z + myp.y*myp.y + myp.x*myp.x != 0) {
            cosb = (float) ((float) Math.sqrt(myp.y*myp.y+myp.z*myp.z)/Math.sqrt(myp.z*myp.z + myp.y*myp.y + myp.x*myp.x));
            sinb = (float) (-(float) myp.x/Math.sqrt(myp.z*myp.z + myp.y*myp.y + myp.x*myp.x));
            t = makeFromArray(4, 4, new float [][]{
                    {cosb,  0, -sinb,  0},
                    {0,     1,  0,     0},
                    {sinb,  0,  cosb,  0},
                    {0,     0,  0,     1}
            });
            x = multiply(x, t);
        }
        
        // theta is taken in radians, as Math.cos and Math.sin expect.
        cost = (float) Math.cos(theta);
        sint = (float) Math.sin(theta);
        
        t = makeFromArray(4, 4, new float[][]{
                {cost,  sint,  0,  0},
                {-sint,  cost,  0,  0},
                {0,     0,     1,  0},
                {0,     0,     0,  1}
        });
        x = multiply(x, t);
        
        if (myp.z*myp.z + myp.y*myp.y + myp.x*myp.x != 0) {
            cosb = (float) ((float) Math.sqrt(myp.y*myp.y + myp.z*myp.z)/Math.sqrt(myp.z*myp.z + myp.y*myp.y + myp.x*myp.x));
            sinb = (float) (-(float) myp.x/Math.sqrt(myp.z*myp.z+myp.y*myp.y+myp.x*myp.x));
            t = makeFromArray(4, 4, new float [][]{
                    {cosb,  0,    sinb,  0},
                    {0,     1,    0,     0},
                    {-sinb,  0,    cosb,  0},
                    {0,     0,    0,     1}
            });
            
            x = multiply(x, t);
        }
        
        if (myp.z*myp.z + myp.y*myp.y != 0) {
            cosa = (float) ((float) myp.z/Math.sqrt(myp.z*myp.z + myp.y*myp.y));
            sina = (float) ((float) myp.y/Math.sqrt(myp.z*myp.z + myp.y*myp.y));
            t = makeFromArray(4, 4, new float [][]{
                    {1,  0,      0,      0},
                    {0,  cosa,  -sina,  0},
                    {0,  sina,   cosa,  0},
                    {0,  0,      0,     1}
            });
            x = multiply(x, t);
        }
        // The rotated coordinates are the first three entries of the single result row; the
        // homogeneous 1 is dropped.
        Point temp = Point.make(x.matrix[0][0], x.matrix[0][1], x.matrix[0][2]);
        return temp;
    }
}
