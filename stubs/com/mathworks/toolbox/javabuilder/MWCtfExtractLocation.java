// Stand-in for the MATLAB Runtime's javabuilder API.
package com.mathworks.toolbox.javabuilder;

// Accepted only: Octave reads the M-files where they lie, so nothing is extracted.
public class MWCtfExtractLocation {
   public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

   public MWCtfExtractLocation(String path) {
   }
}
