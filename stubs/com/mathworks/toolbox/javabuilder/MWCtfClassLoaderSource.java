// Stand-in for the MATLAB Runtime's javabuilder API.
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.net.URI;
import java.net.URL;

public class MWCtfClassLoaderSource implements MWCtfSource {
   private final Class<?> fClass;

   public MWCtfClassLoaderSource(Class<?> cls) {
      this.fClass = cls;
   }

   public File getFolder(String function) throws MWException {
      // Finds the bare M-file beside the class, not MATLAB's packaged archive.
      URL url = this.fClass.getResource(function + ".m");
      if (null == url) {
         throw new MWException(function + ".m not found beside " + this.fClass.getName());
      }

      return new File(URI.create(url.toString())).getParentFile();
   }
}
