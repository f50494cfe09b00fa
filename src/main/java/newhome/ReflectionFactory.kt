package newhome

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.reflect.KVariance
import kotlin.reflect.KProperty1

public open class ReflectionFactory {
    /**
     * This and the other property and function methods return their argument as the declared type,
     * with no wrapper.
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

    public open fun mutableProperty0(c: MutablePropertyReference0): MutableProperty0 {
        return c
    }

    public open fun mutableProperty1(c: MutablePropertyReference1): PropertyAccessor {
        return c
    }

    public open fun mutableProperty2(c: MutablePropertyReference2): Property2 {
        return c
    }

    public open fun createKClass(c: Class<*>): ReflectedClass {
        val kClassImpl = KClassImpl(c)
        return kClassImpl
    }

    public open fun createKClassWithName(c: Class<*>, name: String): DeclarationContainer {
        val classReference = ClassReference(c, name)
        return classReference
    }

    public open fun makeDefinitelyNotNull(type: RouteSpec): RouteSpec {
        // Throws ClassCastException for any other RouteSpec. OR-ing keeps existing flags, so
        // repeat calls give the same flags.
        val typeImpl = type as KTypeImpl
        // Copy of the type with flag bit 2 added
        return KTypeImpl(type.classifier(), type.arguments, typeImpl.upperBound(), typeImpl.flags() or 2)
    }

    public open fun asKFunction(function: FunctionReference): FunctionFlags {
        return function
    }

    public open fun renderLambda(lambda: Lambda<*>): String {
        return lambdaInterfaceName(lambda)
    }

    public open fun lambdaInterfaceName(lambda: FunctionObject): String {
        // Throws if the lambda's class implements no interface. Only the first declared interface
        // is rendered.
        val s = lambda.javaClass.genericInterfaces[0].toString()
        // Drops the "kotlin.jvm.functions." prefix
        if (s.startsWith("kotlin.jvm.functions.")) {
            // 21 is the prefix length, so "kotlin.jvm.functions.Function1<A, B>" becomes
            // "Function1<A, B>".
            return s.substring(21)
        }
        return s
    }

    /**
     * Throws ClassCastException unless the parameter is a TypeParameterImpl.
     */
    public open fun setUpperBounds(typeParameter: TypeParameter, bounds: MutableList<RouteSpec>) {
        (typeParameter as TypeParameterImpl).setBounds(bounds)
    }

    public open fun createType(classifier: TypeClassifier, arguments: MutableList<KTypeProjection>, isMarkedNullable: Boolean): RouteSpec {
        return KTypeImpl(classifier, arguments, isMarkedNullable)
    }

    public open fun createTypeParameter(container: Any?, name: String, clazz: KVariance, isReified: Boolean): TypeParameter {
        return TypeParameterImpl(container, name, clazz, isReified)
    }
}
