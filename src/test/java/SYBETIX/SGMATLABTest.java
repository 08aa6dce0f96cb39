/*
 * Exercises SGMATLAB through main, through SG with an output count, with a caller's array and with
 * a caller's list, each on a different archive source, and through both dispose paths; expected
 * results are text because the stub runtime stores mat2str output in each output slot.
 */
package SYBETIX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class SGMATLABTest {
   @Test
   public void mainPrintsWhatSGComputesFromTheArguments() {
      // The real stream is kept and restored before asserting; the autoflushing capture stream
      // collects everything main prints.
      PrintStream out = System.out;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      System.setOut(new PrintStream(printed, true));
      SGMATLAB.main(new String[]{"6", "7"});
      System.setOut(out);
      // trim drops the trailing line break around the printed value.
      assertEquals("42", printed.toString().trim());
   }

   @Test
   public void nargoutFormOnTheClasspathArchiveTakesAMatrixANumberABooleanAndText() throws MWException {
      assertEquals("[5 7;9 11]", new SGMATLAB().SG(1, new double[][]{{1, 2}, {3, 4}}, 2, true, 0, "ab")[0]);
   }

   @Test
   public void arrayFormOnADirectoryFillsTheCallersArray() throws MWException {
      Object[] lhs = new Object[1];
      // The path is relative to the working directory, so this test must run from the project
      // root.
      new SGMATLAB("src/test/resources/SYBETIX").SG(lhs, new Object[]{new int[]{1, 2, 3}, 2, 1, 0, ""});
      assertEquals("[3 5 7]", lhs[0]);
   }

   @Test
   public void listFormOnOptionsWithoutASourceUsesTheArchiveBesideTheFactory() throws MWException {
      // Arrays.asList gives a fixed-size list that still allows set, which is how the stub fills
      // outputs.
      List<Object> lhs = Arrays.asList(new Object[1]);
      new SGMATLAB(new MWComponentOptions()).SG(lhs, Arrays.asList(3, 4, 5, 1, "x"));
      assertEquals("19", lhs.get(0));
   }

   @Test(expected = MWException.class)
   public void twoOutputsAskedOfSGFail() throws MWException {
      new SGMATLAB().SG(2, 1, 2, 3, 4, "");
   }

   @Test
   public void disposedInstanceRefusesCalls() throws MWException {
      SGMATLAB sg = new SGMATLAB();
      sg.dispose();
      assertRefuses(sg);
   }

   @Test
   public void disposeAllInstancesDisposesEveryLiveInstance() throws MWException {
      SGMATLAB first = new SGMATLAB();
      SGMATLAB second = new SGMATLAB();
      SGMATLAB.disposeAllInstances();
      assertRefuses(first);
      assertRefuses(second);
   }

   private static void assertRefuses(SGMATLAB sg) {
      assertThrows(MWException.class, () -> sg.SG(1, 1, 2, 3, 4, ""));
   }
}
