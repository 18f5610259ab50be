// Stand-in for the API client's call result type.
package results;

public interface CallResult {
}
