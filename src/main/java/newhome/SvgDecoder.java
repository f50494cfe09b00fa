package newhome;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import okio.BufferedSource;

public abstract class SvgDecoder {
    /**
     * Parses the source's stream with AndroidSVG; malformed input throws SVGParseException.
     */
    public static final Svg decode(BufferedSource source) throws SVGParseException {
        return new AndroidSvg(SVG.getFromInputStream(source.inputStream()));
    }
}
