package newhome;

import java.util.ArrayList;

/**
 * Turns a raw, untyped list of results into one MappedResult.
 */
public interface ResultMapper {
    MappedResult convert(ArrayList results);
}
