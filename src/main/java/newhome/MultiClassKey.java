/*
 * Key built from up to three classes that compares by value, so it can serve in hash maps; set()
 * lets an existing instance be filled with new classes.
 */
package newhome;

import com.bumptech.glide.util.Util;

public class MultiClassKey
{
    public Class first;
    public Class second;
    public Class third;

    public MultiClassKey()
    {
    }

    public void set(Class param1, Class param2, Class param3)
    {
        first = param1;
        second = param2;
        third = param3;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MultiClassKey that = (MultiClassKey) o;

        // first and second must be non-null here; third may be null, and two null thirds count as
        // equal.
        if (!first.equals(that.first)) return false;
        if (!second.equals(that.second)) return false;
        return Util.bothNullOrEqual(third, that.third);
    }

    @Override
    public int hashCode()
    {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        // A null third adds 0, in line with the null handling in equals.
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        // third is not shown.
        return "MultiClassKey{" + "first=" + first + ", second=" + second + '}';
    }

    public MultiClassKey(Class param1, Class param2, Class param3)
    {
        set(param1, param2, param3);
    }
}
