/*
 * Gives the three states a Resource can carry.
 */
package app.data;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
