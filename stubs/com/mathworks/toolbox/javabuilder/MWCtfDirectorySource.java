// Stand-in for the MATLAB Runtime's javabuilder API.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

public class MWCtfDirectorySource implements MWCtfSource {
   private final String fPath;

   public MWCtfDirectorySource(String path) {
      this.fPath = path;
   }

   public File getFolder(String function) {
      return new File(this.fPath);
   }
}
