// Stand-in for the speech SDK's typed core parameters (com.baidu.speech.core.BDSParamBase).
package com.baidu.speech.core;

public abstract class BDSParamBase {
    abstract Object value();

    public static BDSIntParam intParam(int value) {
        BDSIntParam param = new BDSIntParam();
        param.iValue = value;
        return param;
    }

    public static BDSObjectParam objectParam(Object value, String className) {
        BDSObjectParam param = new BDSObjectParam();
        param.iValue = value;
        param.iClassName = className;
        return param;
    }

    public static BDSObjectParam stringParam(String value) {
        return objectParam(value, "java.lang.String");
    }

    public static class BDSIntParam extends BDSParamBase {
        public int iValue;

        @Override
        Object value() {
            return iValue;
        }
    }

    public static class BDSObjectParam extends BDSParamBase {
        public Object iValue;
        public String iClassName;

        @Override
        Object value() {
            return iValue;
        }
    }
}
