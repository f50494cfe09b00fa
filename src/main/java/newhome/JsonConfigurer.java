package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class JsonConfigurer implements nk5 {
    public static final JsonConfigurer INSTANCE;

    static {
        JsonConfigurer configurer = new JsonConfigurer();
        INSTANCE = configurer;
    }

    /**
     * Sets two builder flags to true and one to false. invoke routes here.
     */
    public final void configure(a57 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$Json");
        $receiver.h(true);
        $receiver.e(true);
        $receiver.g(false);
    }

    @Override
    public Object invoke(Object o) {
        configure((a57) o);
        return soe.a;
    }
}
