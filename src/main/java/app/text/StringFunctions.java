// Stand-in for the base of the Kotlin string-helper chain (StringsKt); it adds nothing.
package app.text;

public abstract class StringFunctions {
}
