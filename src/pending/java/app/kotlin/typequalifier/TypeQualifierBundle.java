/*
 * Groups a Kotlin type marker, the Java type qualifiers for its element types and a type parameter
 * marker into one immutable value. The constructor takes them in that order and checks none of
 * them, so any field may be null.
 */
package app.kotlin.typequalifier;

import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

public final class TypeQualifierBundle {
    public final KotlinTypeMarker kotlinType;
    public final JavaTypeQualifiersByElementType qualifiersByElementType;
    public final TypeParameterMarker typeParameter;

    public TypeQualifierBundle(KotlinTypeMarker kotlinTypeMarker, JavaTypeQualifiersByElementType javaTypeQualifiersByElementType, TypeParameterMarker typeParameterMarker) {
        this.kotlinType = kotlinTypeMarker;
        this.qualifiersByElementType = javaTypeQualifiersByElementType;
        this.typeParameter = typeParameterMarker;
    }
}
