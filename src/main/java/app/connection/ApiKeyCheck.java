/*
 * Implements a task-backed call that looks up its key in the entry's registry. When no client is
 * registered for the key, getRequiredFeatures returns null and isAvailable reports false. In that
 * case execute also clears the key's mapping and completes the task source with false.
 * setFailedResult has an empty body, so a failure report leaves the task source untouched here.
 */
package app.connection;

import com.google.android.gms.common.Feature;
import tasks.TaskSource;

public final class ApiKeyCheck extends TaskCall<Boolean> {

  public final Registration.Key<?> key;

  /**
   * @param key The key being checked for.
   * @param taskSource Receives the result of the check.
   */
  public ApiKeyCheck(Registration.Key<?> key, TaskSource<Boolean> taskSource) {
    super(4, taskSource);
    this.key = key;
  }

  @Override
  public final Feature[] getRequiredFeatures(
          ApiManager.Entry googleApiManager) {
    ClientApi
              clientApi =
        (ClientApi) googleApiManager.registry.get(key);
    // A registered client for this key is not expected here.
    if (clientApi != null) {
      throw null;
    }
    return null;
  }

  @Override
  public final boolean isAvailable(
          ApiManager.Entry<?> googleApiManager) {
    ClientApi
              clientApi =
        (ClientApi) googleApiManager.registry.get(key);
    if (clientApi != null) {
      throw null;
    }
    return false;
  }

  @Override
  public final void execute(ApiManager.Entry<?> googleApiManager) {
    ClientApi
              clientApi = (ClientApi) googleApiManager.registry.remove(key);
    if (clientApi != null) {
      throw null;
    }
    taskSource.setResult(Boolean.FALSE);
  }

  @Override
  public final void setFailedResult(CallStatus status, boolean failed) {

  }
}
