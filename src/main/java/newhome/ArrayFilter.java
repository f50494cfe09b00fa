/*
 * Applies a caller-supplied LogicPredicate to an object array to check whether every element
 * passes, to collect the passing elements, or to report whether any passed, and also to test a
 * single item, all through a lazily created shared instance.
 */
package newhome;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class ArrayFilter {

    public static volatile ArrayFilter instance;

    public ArrayFilter() {
    }

    /**
     * The instance is created on first call with double-checked locking, and the volatile field
     * keeps other threads from seeing a half-built object; the public constructor still allows
     * separate instances.
     */
    public static ArrayFilter getInstance() {
        if (instance == null) {
            //DCL double check lock
            synchronized (ArrayFilter.class) {
                if (instance == null) {
                    instance = new ArrayFilter();
                }
            }
        }
        return instance;
    }

    /**
     * A null or empty array gives false rather than the vacuous true, and the loop stops at the
     * first element the predicate rejects.
     */
    public boolean allMatch(Object[] datas, LogicPredicate predicate_local){
        if(datas == null || datas.length == 0){
            return false;
        }
        for (int i = 0; i < datas.length; i++) {
            if(predicate_local.invoke(datas[i]) == false){
                return false;
            }
        }
        return true;
    }

    /**
     * A null or empty array returns null, not an empty list, and order of matches follows the
     * array.
     */
    public List filter(Object[] datas, LogicPredicate predicate_local){
        if(datas == null || datas.length == 0){
            return null;
        }
        List list = new ArrayList();
        for (Object obj:datas) {
            if(predicate_local.invoke(obj)){
                list.add(obj);
            }
        }
        return list;
    }

    /**
     * Pairs the filtered list with whether it holds anything; e.g. an empty input gives (null,
     * false), and no match in a non-empty array gives (empty list, false).
     */
    public Pair partition(Object[] datas, LogicPredicate predicate_local){
        List list = filter(datas, predicate_local);
        return  new Pair(list, (list == null ||list.isEmpty()) ? false:true );
    }

    public boolean matches(Object item, LogicPredicate predicate_local){
        return predicate_local.invoke(item);
    }
}
