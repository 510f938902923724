// Base of the string-helper class chain (like Kotlin's StringsKt); it adds nothing.
package app.text;

public abstract class StringFunctions {
}
