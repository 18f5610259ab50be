// Stand-in for the Play services broker's callbacks interface.
package gmsclient;

import android.os.IInterface;

public interface GmsCallbacks extends IInterface {
}
