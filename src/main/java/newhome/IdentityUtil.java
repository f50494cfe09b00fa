package newhome;

public abstract class IdentityUtil {

    public static final Object identity(PickerFileModel model, rn1 continuation){
        return model;
    }
}
