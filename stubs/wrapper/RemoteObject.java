// Stand-in for the Play services object wrapper interface.
package wrapper;

import android.os.IInterface;

public interface RemoteObject extends IInterface {
}
