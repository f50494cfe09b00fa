/*
 * Turns a SchemaEntity into a DeepLinkResult chosen by its type code. Codes 101 and 103 produce a
 * Navigate result carrying a computed argument plus the entity's raw URI. Any other code maps to
 * the shared Unhandled instance.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class DeepLinkMapper {

    public static final DeepLinkResult mapEntity(SchemaEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
                int entityType = entity.getType();
                if (entityType == 101) {

                    return new DeepLinkResult.Navigate(ValueLoader.loadValue(), entity.getRawUri());

                } else if (entityType == 103) {

                    // A missing "from" query parameter becomes an empty string, so it then takes
                    // the blank fallback to the default arguments.
                    String from = entity.getQueryParams().get("from");
                    if (from == null)
                        from = "";
                    // A blank "from" falls back to the default arguments' value
                    String source = StringsKt.isBlank(from) ? new LinkRoutersArgs(null, 1, null).getFrom() : from;
                    return new DeepLinkResult.Navigate(LinkRoutersArgsSerializer.serialize(new LinkRoutersArgs(source)), entity.getRawUri());
                } else {
                    return DeepLinkResult.Unhandled.INSTANCE;
                }
    }
}
