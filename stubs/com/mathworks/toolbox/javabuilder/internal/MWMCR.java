// Stand-in for the MATLAB Runtime's javabuilder API: it runs the M-files with GNU Octave (octave-cli).
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfSource;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;

public class MWMCR implements Disposable {
   private final MWCtfSource fCtfSource;
   private boolean fDisposed;

   private MWMCR(MWCtfSource ctfSource) {
      this.fCtfSource = ctfSource;
   }

   public static MWMCR newInstance(MWComponentOptions componentOptions, Class<?> componentClass, String name, String id, int[] version) throws MWException {
      return new MWMCR(componentOptions.getCtfSource());
   }

   public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature) {
      return Arrays.asList(rhs);
   }

   public void invoke(List<Object> lhs, List<?> rhs, MWFunctionSignature signature) throws MWException {
      int nargout = lhs.size();
      String call = call(signature, rhs);
      // Unlike MATLAB's runtime, which hands back MWArray objects, this stub fills each output
      // slot with the mat2str text of the value, taken from the last lines Octave prints.
      String[] lines = this.run(signature, 0 == nargout ? call : "o=cell(1," + nargout + ");[o{:}]=" + call + "for v=o disp(mat2str(v{1})) end").split("\n");
      for(int i = 0; i < nargout; i++) {
         lhs.set(i, lines[lines.length - nargout + i]);
      }

   }

   public void runMain(MWFunctionSignature signature, String[] args) throws MWException {
      System.out.print(this.run(signature, call(signature, Arrays.asList(args))));
   }

   public void dispose() {
      this.fDisposed = true;
   }

   private static String call(MWFunctionSignature signature, List<?> rhs) {
      StringJoiner inputs = new StringJoiner(",", signature.fName + "(", ");");
      for(Object input : rhs) {
         inputs.add(toOctave(input));
      }

      return inputs.toString();
   }

   // An array as a row vector, an array of arrays as a matrix
   private static String toOctave(Object value) {
      if (value instanceof String) {
         return "'" + ((String)value).replace("'", "''") + "'";
      }

      if (!value.getClass().isArray()) {
         return String.valueOf(value);
      }

      StringJoiner elements = new StringJoiner(value.getClass().getComponentType().isArray() ? ";" : " ", "[", "]");
      for(int i = 0; i < Array.getLength(value); i++) {
         elements.add(toOctave(Array.get(value, i)));
      }

      return elements.toString();
   }

   private String run(MWFunctionSignature signature, String code) throws MWException {
      if (this.fDisposed) {
         throw new MWException(signature.fName + ": disposed");
      }

      try {
         // Each call starts a fresh octave-cli process in the folder holding the M-file, where
         // MATLAB's runtime stays loaded in the JVM across calls.
         Process octave = new ProcessBuilder("octave-cli", "-qH", "--eval", code).directory(this.fCtfSource.getFolder(signature.fName)).redirectError(ProcessBuilder.Redirect.INHERIT).start();
         String out = new String(octave.getInputStream().readAllBytes());
         if (0 != octave.waitFor()) {
            throw new MWException(signature.fName + " failed in Octave");
         }

         return out;
      } catch (IOException | InterruptedException e) {
         throw new MWException(e.toString());
      }
   }
}
