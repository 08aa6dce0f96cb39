/*
 * Wraps a compiled MATLAB component runtime (MWMCR) so Java callers can invoke the function SG.
 * Each constructor gets a runtime from SG_MATLABMCRFactory, hands it to the base class and
 * registers the instance in a shared static set guarded by the class lock. dispose removes an
 * instance from that set, and disposeAllInstances disposes every registered one. The SG overloads
 * all forward to fMCR.invoke with one signature and differ only in how outputs are supplied, while
 * main runs the function as a standalone program on its own runtime.
 */
package SYBETIX;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SGMATLAB extends MWComponentInstance<SGMATLAB> {
   // Live instances, tracked so disposeAllInstances can release them
   private static final Set<Disposable> sInstances = new HashSet<>();
   /**
    * Shared by every SG overload and by main, so all calls are matched against the same
    * description of the function.
    */
   private static final MWFunctionSignature sSGSignature = new MWFunctionSignature(1, false, "SG", 5, false);

   private SGMATLAB(MWMCR mcr) throws MWException {
      super(mcr);
      // sInstances is a plain HashSet, so every access takes the class lock that dispose and
      // disposeAllInstances also use.
      synchronized(SGMATLAB.class) {
         sInstances.add(this);
      }
   }

   public SGMATLAB() throws MWException {
      this(SG_MATLABMCRFactory.newInstance());
   }

   // Extracts the component archive to and loads it from the given directory
   private static MWComponentOptions getPathToComponentOptions(String path) {
      return new MWComponentOptions(new Object[]{new MWCtfExtractLocation(path), new MWCtfDirectorySource(path)});
   }

   /**
    * The given directory serves both as the extraction target and as the archive source.
    */
   public SGMATLAB(String pathToComponent) throws MWException {
      this(SG_MATLABMCRFactory.newInstance(getPathToComponentOptions(pathToComponent)));
   }

   public SGMATLAB(MWComponentOptions componentOptions) throws MWException {
      this(SG_MATLABMCRFactory.newInstance(componentOptions));
   }

   @Override
   public void dispose() {
      try {
         super.dispose();
      } finally {
         // Runs in finally so the instance leaves the registry even when the base disposal throws.
         synchronized(SGMATLAB.class) {
            sInstances.remove(this);
         }

      }

   }

   public static void main(String[] args) {
      try {
         MWMCR mcr = SG_MATLABMCRFactory.newInstance();
         // Command-line args go straight to the runtime, which is disposed after the run; any
         // failure is only printed.
         mcr.runMain(sSGSignature, args);
         mcr.dispose();
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public static void disposeAllInstances() {
      synchronized(SGMATLAB.class) {
         // Iterates over an array copy because each dispose call removes its instance from
         // sInstances, which would otherwise change the set mid-loop.
         for(Disposable instance : sInstances.toArray(new Disposable[0])) {
            instance.dispose();
         }

         sInstances.clear();
      }
   }

   public void SG(List lhs, List rhs) throws MWException {
      this.fMCR.invoke(lhs, rhs, sSGSignature);
   }

   public void SG(Object[] lhs, Object[] rhs) throws MWException {
      // Arrays.asList views the arrays without copying, so outputs the runtime writes into the
      // list land in the caller's lhs array.
      this.fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sSGSignature);
   }

   /**
    * Allocates nargout output slots, for example two slots for nargout 2, and adapts rhs with
    * getRhsCompat; invoke fills the slots through the list view and the same array is returned.
    */
   public Object[] SG(int nargout, Object... rhs) throws MWException {
      Object[] lhs = new Object[nargout];
      this.fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sSGSignature), sSGSignature);
      return lhs;
   }
}
