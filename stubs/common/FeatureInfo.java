// Stand-in for the API client's feature descriptor: plain.
package common;

public class FeatureInfo {
}
