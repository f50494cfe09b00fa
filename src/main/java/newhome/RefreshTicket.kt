package newhome

/** A ticket about to enter the next sync stage, with the file as its published snapshot now holds it (a preview link filled in meanwhile). */
fun refreshTicket(item: NotificationItem, snapshot: EditCloudSyncTicket): NotificationItem = item.copy(file = snapshot.file)
