// Stand-in for the account binder interface: only its stub base.
package gmsclient;

import binder.BaseStub;

public interface AccountBinder {
    class Stub extends BaseStub {
    }
}
