/*
 * Open factory whose methods turn Kotlin JVM reference objects into reflection-typed values. The
 * property and function methods hand back their argument unchanged under the declared result type.
 * The class methods wrap a Java Class in a fresh ClassReference. The type methods build or copy
 * TypeReference and TypeParameterReference objects. Being open, any method can be overridden by a
 * subclass.
 */
package newhome

import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.jvm.internal.TypeParameterReference
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KVariance
import kotlin.reflect.KProperty1
import kotlin.reflect.KTypeProjection

public open class ReflectionFactory {
    /**
     * Returns the reference itself; nothing is copied or wrapped.
     */
    public open fun property0(c: PropertyReference0): DelegatingAccessor {
        return c
    }

    public open fun property1(c: PropertyReference1): KProperty1<*, *> {
        return c
    }

    public open fun property2(c: PropertyReference2): DelegatedPropertyFactory {
        return c
    }

    public open fun mutableProperty0(c: MutablePropertyReference0): KMutableProperty0<*> {
        return c
    }

    public open fun mutableProperty1(c: MutablePropertyReference1): PropertyAccessor {
        return c
    }

    public open fun mutableProperty2(c: MutablePropertyReference2): Property2 {
        return c
    }

    public open fun createKClass(c: Class<*>): KClass<*> {
        // A new ClassReference is created on each call, with no caching.
        val kClassImpl = ClassReference(c)
        return kClassImpl
    }

    public open fun createKClassWithName(c: Class<*>, name: String): DeclarationContainer {
        val classReference = ClassReference(c, name)
        return classReference
    }

    public open fun makeDefinitelyNotNull(type: RouteSpec): RouteSpec {
        // Any type that is not a TypeReference fails here with a ClassCastException. Classifier,
        // arguments and upper bound are carried over unchanged.
        val typeImpl = type as TypeReference
        // Copy of the type with flag bit 2 added
        return TypeReference(type.classifier(), type.arguments, typeImpl.upperBound(), typeImpl.flags() or 2)
    }

    public open fun asKFunction(function: FunctionReference): FunctionFlags {
        return function
    }

    public open fun renderLambda(lambda: Lambda<*>): String {
        // Renders a lambda by the text of the function interface it implements.
        return lambdaInterfaceName(lambda)
    }

    public open fun lambdaInterfaceName(lambda: FunctionBase<*>): String {
        // Reads the lambda class's first generic interface, so the class must implement at least
        // one.
        val s = lambda.javaClass.genericInterfaces[0].toString()
        // Drops the "kotlin.jvm.functions." prefix
        if (s.startsWith("kotlin.jvm.functions.")) {
            // 21 is the length of the prefix. For example,
            // "kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>" becomes
            // "Function1<java.lang.String, kotlin.Unit>".
            return s.substring(21)
        }
        return s
    }

    /**
     * Only TypeParameterReference instances are accepted; any other TypeParameter fails the cast.
     * Bounds are set on the given object in place.
     */
    public open fun setUpperBounds(typeParameter: TypeParameter, bounds: MutableList<RouteSpec>) {
        (typeParameter as TypeParameterReference).setUpperBounds(bounds)
    }

    public open fun createType(classifier: KClassifier, arguments: MutableList<KTypeProjection>, isMarkedNullable: Boolean): RouteSpec {
        // Builds a fresh TypeReference from the given parts.
        return TypeReference(classifier, arguments, isMarkedNullable)
    }

    public open fun createTypeParameter(container: Any?, name: String, clazz: KVariance, isReified: Boolean): TypeParameter {
        // The variance argument is passed on as the new parameter's variance.
        return TypeParameterReference(container, name, clazz, isReified)
    }
}
