// Stand-in for the MATLAB Runtime's javabuilder API.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

// The folder that holds the function's M-file
public interface MWCtfSource {
   File getFolder(String function) throws MWException;
}
