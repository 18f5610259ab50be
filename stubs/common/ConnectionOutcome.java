// Stand-in for the API client's connection outcome: plain.
package common;

public class ConnectionOutcome {
}
