// Stand-in for the MATLAB Runtime's javabuilder API.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

/**
 * Disposing an instance disposes the runtime passed to its constructor.
 */
public abstract class MWComponentInstance<T> implements Disposable {
   protected final MWMCR fMCR;

   protected MWComponentInstance(MWMCR mcr) {
      this.fMCR = mcr;
   }

   public void dispose() {
      this.fMCR.dispose();
   }
}
