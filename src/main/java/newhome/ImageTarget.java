/*
 * Holds an image's title, subtitle, URL, size and tag in final fields that are set once in the
 * constructor. Equality and hashing both compare all five fields, treating null as a value. The
 * text form is produced by ImageTargetFormatter from the same five getters.
 */
package newhome;

public final class ImageTarget {

    public final String title;
    public final String subtitle;
    public final String url;
    public final Long size;
    public final String tag;

    public ImageTarget(String title, String subtitle, String url, Long size, String tag) {
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.size = size;
        this.tag = tag;
    }


    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getUrl() {
        return url;
    }

    public Long getSize() {
        return size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageTarget)) return false;

        ImageTarget that = (ImageTarget) o;

        // Each field check treats two nulls as equal and a null against a non-null as unequal, so
        // targets built with the same nulls compare equal.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) return false;
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        if (size != null ? !size.equals(that.size) : that.size != null) return false;
        if (tag != null ? !tag.equals(that.tag) : that.tag != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes with multiplier 31, using 0 for null, so objects that are
        // equal hash alike; for example, a target with every field null hashes to 0.
        int result = getTitle() != null ? getTitle().hashCode() : 0;
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
        result = 31 * result + (getSize() != null ? getSize().hashCode() : 0);
        result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return ImageTargetFormatter.format(getTitle(), getSubtitle(), getUrl(), getSize(), getTag());
    }
}
