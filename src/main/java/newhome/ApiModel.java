package newhome;

/** Marks a decoded API payload (PreviewTokenData); it declares no members. */
public interface ApiModel {
}
