package newhome;

public abstract class ModelMapper {

    public static final FileSelectorItem toModel(CloudFileModel model) {
        return mapToModel(model);
    }

    // The trailing (null, 2, null) and (null, 16, null) arguments select Kotlin default parameter values
    public static final FileSelectorItem mapToModel(CloudFileModel model) {
        // An mtime of zero or below counts as unset and shows as an empty string instead of a
        // formatted time.
        return new FileSelectorItem(model.getFilePath() , model.getFileName(),
                model.getServiceMTime() > 0 ? DateFormatter.INSTANCE.formatTime(model.getServiceMTime()) : "", model.isDir(), null, 16, null);
    }
}
