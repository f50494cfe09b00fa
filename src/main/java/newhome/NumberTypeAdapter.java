/*
 * Gson adapter for values declared as Number. Reading hands NUMBER and STRING tokens to a
 * ToNumberStrategy, consumes JSON null as null, and rejects every other token; writing passes the
 * Number to JsonWriter. Factories come from createFactory, which wraps one adapter, and factoryFor
 * reuses the prebuilt LAZILY_PARSED_NUMBER factory and builds a new one for any other strategy.
 */
package newhome;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class NumberTypeAdapter extends TypeAdapter {

    /**
     * 使用LAZY策略的工厂实例
     */
    public static final TypeAdapterFactory LAZY_ADAPTER = createFactory(ToNumberPolicy.LAZILY_PARSED_NUMBER);

    /**
     * 数字读取策略，决定如何将JSON字符串转换为Number
     */
    public final com.google.gson.ToNumberStrategy numberStrategy;

    /**
     * 根据不同策略创建TypeAdapterFactory
     * 
     * @param strategy 数字读取策略
     * @return NumberTypeAdapter的工厂实例
     */
    public static TypeAdapterFactory factoryFor(com.google.gson.ToNumberStrategy strategy) {
        // 如果是LAZY策略，直接返回缓存的工厂实例
        if (strategy == ToNumberPolicy.LAZILY_PARSED_NUMBER) {
            return LAZY_ADAPTER;
        }

        // 否则创建新的工厂实例
        return createFactory(strategy);
    }

    /**
     * 创建指定策略的TypeAdapterFactory
     * 
     * @param strategy 数字读取策略
     * @return 新创建的TypeAdapterFactory实例
     */
    public static TypeAdapterFactory createFactory(com.google.gson.ToNumberStrategy strategy) {
        // Only one adapter is built and captured here, so every Gson using this factory shares it;
        // the adapter holds nothing but its final strategy.
        NumberTypeAdapter adapter = new NumberTypeAdapter(strategy);
        return new TypeAdapterFactory() {
            // Matching is exact: a field declared as Integer or Double has a different raw type,
            // gets null, and Gson goes on to its other factories.
            @Override
            public TypeAdapter create(Gson gson, TypeToken type) {
                // 只处理Number类型，不处理其他类型
                return type.getRawType() == Number.class ? adapter : null;
            }
        };
    }

    /**
     * @param strategy 数字读取策略
     */
    public NumberTypeAdapter(com.google.gson.ToNumberStrategy strategy) {
        this.numberStrategy = strategy;
    }

    @Override
    public Number read(JsonReader reader) throws java.io.IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case NUMBER:
            // STRING also reaches the strategy, so whether a quoted value such as "12" is accepted
            // depends on the chosen strategy.
            case STRING:
                // 数字和字符串类型，使用策略解析
                return numberStrategy.readNumber(reader);
            case NULL:
                // 空值，消费并返回null
                reader.nextNull();
                return null;
            default:
                // 其他类型，抛出异常
                throw new JsonSyntaxException("Expecting number, got: " + token);
        }
    }

    @Override
    public void write(JsonWriter writer, Object value) throws java.io.IOException {
        // A value that is not a Number fails this cast with ClassCastException.
        writeNumber(writer, (Number) value);
    }

    /**
     * 将Number类型写入JSON输出流
     * 
     * @param writer JSON写入器
     * @param value  要写入的数字值
     */
    public void writeNumber(JsonWriter writer, Number value) throws java.io.IOException {
        writer.value(value); // 使用JsonWriter的数字写入方法
    }
}
