package newhome

/**
 * A ticket about to enter the next sync stage: the file as the last stage handed it on (a netdisk copy's new fsId), with
 * the preview link its published snapshot got meanwhile (fillPicUrls fills a missing one only).
 */
fun refreshTicket(item: NotificationItem, snapshot: EditCloudSyncTicket): NotificationItem =
    item.copy(file = item.file.copy(picUrl = item.file.picUrl.ifBlank { snapshot.file.picUrl }))
