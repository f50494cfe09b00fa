package newhome

/** The member manage page's name for a directory department. */
typealias EnterpriseDepartmentRow = EnterpriseDepartment
