package newhome

/** The selector item's id of a cloud file: its path, as [ModelMapper.toModel] gives it. */
fun CloudFileModel.selectorId(): String = filePath

/** The cloud file as a selector row ([ModelMapper.toModel]). */
fun CloudFileModel.toSelectorItem(): FileSelectorItem = ModelMapper.toModel(this)
