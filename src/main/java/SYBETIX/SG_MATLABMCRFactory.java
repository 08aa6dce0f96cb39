/*
 * Builds MATLAB runtime instances for this component, passing its fixed name and id to
 * MWMCR.newInstance. By default the archive is extracted to the cache and read through this
 * class's class loader. When caller options carry no archive source, a copy of them is given the
 * default source before the runtime is created. The class offers only static methods.
 */
package SYBETIX;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

public class SG_MATLABMCRFactory {
   private static final String sComponentId = "SG_MATLAB_6DA400CC69EF43B9F4EDA7FB5A5ADAA8";
   private static final String sComponentName = "SYBETIX";
   private static final MWComponentOptions sDefaultComponentOptions = new MWComponentOptions(new Object[]{MWCtfExtractLocation.EXTRACT_TO_CACHE, new MWCtfClassLoaderSource(SG_MATLABMCRFactory.class)});

   /**
    * Private so the class is never instantiated.
    */
   private SG_MATLABMCRFactory() {
   }

   public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException {
      // Fall back to the archive bundled with this class when no source is given
      if (null == componentOptions.getCtfSource()) {
         // Copies the options before setting the source so the caller's object stays unchanged.
         componentOptions = new MWComponentOptions(componentOptions);
         componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
      }

      return MWMCR.newInstance(componentOptions, SG_MATLABMCRFactory.class, sComponentName, sComponentId, new int[]{9, 6, 0});
   }

   public static MWMCR newInstance() throws MWException {
      return newInstance(sDefaultComponentOptions);
   }
}
