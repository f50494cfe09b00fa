/*
 * Static factories for common-parameter objects: a supplier whose value is always null, an
 * extension that declares no members of its own, and a context obtained from
 * CommonParamContext_Factory.get().
 */
package newhome;

import cn.evterel.app.foundation.ubc.CommonParamContext;
import cn.evterel.app.foundation.ubc.CommonParamContext_Factory;

public abstract class ParamContextFactories {
    public static CommonParamSupplier createCommonParamSupplier() {
        return new CommonParamSupplier() {
            @Override
            public String getValue() {
                return null;
            }
        };
    }

    public static CommonParamExtension createCommonParamExtension() {
        return new CommonParamExtension() {};
    }

    public static CommonParamContext createCommonParamContext() {
        return CommonParamContext_Factory.get();
    }
}
