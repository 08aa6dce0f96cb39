/*
 * Remote, poolable contract for calling SG and disposing the component, reporting failures as
 * RemoteException.
 */
package SYBETIX;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

public interface SGMATLABRemote extends Poolable {
   Object[] SG(int nargout, Object... rhs) throws RemoteException;

   void dispose() throws RemoteException;
}
