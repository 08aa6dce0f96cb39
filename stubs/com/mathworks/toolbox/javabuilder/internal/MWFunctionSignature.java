// Stand-in for the MATLAB Runtime's javabuilder API.
package com.mathworks.toolbox.javabuilder.internal;

public class MWFunctionSignature {
   final String fName;

   public MWFunctionSignature(int nout, boolean varargout, String name, int nin, boolean varargin) {
      this.fName = name;
   }
}
