// Stand-in for the MATLAB Runtime's javabuilder API.
package com.mathworks.toolbox.javabuilder;

public class MWComponentOptions {
   private MWCtfSource fCtfSource;

   /**
    * Keeps only a CTF source; MATLAB's options also honour an extract location.
    */
   public MWComponentOptions(Object... options) {
      for(Object option : options) {
         if (option instanceof MWCtfSource) {
            this.fCtfSource = (MWCtfSource)option;
         }
      }

   }

   public MWComponentOptions(MWComponentOptions options) {
      this.fCtfSource = options.fCtfSource;
   }

   public MWCtfSource getCtfSource() {
      return this.fCtfSource;
   }

   public void setCtfSource(MWCtfSource ctfSource) {
      this.fCtfSource = ctfSource;
   }
}
