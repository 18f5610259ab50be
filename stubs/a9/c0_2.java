// Stand-in for the descriptor library's service list: plain.
package a9;

public class c0_2 {
}
