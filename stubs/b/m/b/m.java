// Stand-in for a class of the app's build that StringOps.concatWithObject takes: a plain class.
package b.m.b;

public class m {
}
