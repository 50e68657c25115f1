package com.talteto.ixlmath.practice;

// Module to keep track of the part number of a multi-part question, and the number of total parts
public class MultipartProgress {
    private int partNumber;
    private int numParts;

    public int getNumParts() { return numParts; }
    public int getPartNumber() { return partNumber; }

    /**
     * Questions with zero or one part show no indicator.
     */
    public boolean shouldBeShown() {
        return numParts > 1;
    }
}
