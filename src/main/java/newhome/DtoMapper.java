/*
 * Converts a credits quota member DTO into an EnterpriseMemberQuota; toResult only delegates to
 * convert.
 */
package newhome;

public abstract class DtoMapper {
    public final static EnterpriseMemberQuota toResult(CreditsQuotaMemberDto dto) {
        return convert(dto);
    }

    /**
     * A null department name becomes "". Negative used and left points are clamped, so -3.5
     * becomes 0.0, while the quota passes through unchanged.
     */
    public static final EnterpriseMemberQuota convert(CreditsQuotaMemberDto dto) {
        String str;
        return new EnterpriseMemberQuota(
                dto.getUid(), dto.getName(), (str = dto.getDepartmentName()) == null ? "" : str,
                Math.max(dto.getUsedPoint(), 0.0), dto.getQuotaPoint(), Math.max(dto.getLeftPoint(), 0.0)
        );
    }
}
