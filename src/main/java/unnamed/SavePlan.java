/*
 * Immutable value that describes a save plan: kind, transfers, mode, base name, saved paths,
 * coverage, a byte total and a flag. It has field-by-field equality, a hash that agrees with it,
 * and a toString that names every field in the same order.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SavePlan {
    public final Coverage coverage;
    public final String baseName;
    public final SaveKind kind;
    public final List savedPaths;
    public final PlanMode mode;
    public final boolean pagesMatchMac;
    public final long transferBytes;
    public final List transfers;

    /**
     * The argument order is not the field order: transfers come second, baseName fourth and
     * savedPaths fifth. str.getClass() throws NullPointerException for a null baseName. Other
     * arguments are not checked, so a null list, mode or coverage fails later, in equals or
     * hashCode.
     */
    public SavePlan(SaveKind saveKind, List list, PlanMode planMode, String str, List list2, Coverage coverage, long j, boolean z) {
        str.getClass();
        this.kind = saveKind;
        this.transfers = list;
        this.mode = planMode;
        this.baseName = str;
        this.savedPaths = list2;
        this.coverage = coverage;
        this.transferBytes = j;
        this.pagesMatchMac = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavePlan)) {
            return false;
        }
        SavePlan savePlan = (SavePlan) obj;
        // kind is compared by identity. The lists, mode and coverage use equals, baseName uses
        // areEqual, and the long and the flag use ==.
        if (this.kind != savePlan.kind) {
            return false;
        }
        if (!this.transfers.equals(savePlan.transfers)) {
            return false;
        }
        if (!this.mode.equals(savePlan.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseName, savePlan.baseName)) {
            return false;
        }
        if (!this.savedPaths.equals(savePlan.savedPaths)) {
            return false;
        }
        if (this.coverage.equals(savePlan.coverage) && this.transferBytes == savePlan.transferBytes && this.pagesMatchMac == savePlan.pagesMatchMac) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Builds the hash in the same order that equals checks the fields. Each step multiplies by
        // 31 before adding the next field: kind, transfers, mode, then baseName and transferBytes
        // through the ComposerRestartHelper helpers, with the flag's hash added last. Equal plans
        // therefore hash alike.
        int hashCode = (this.mode.hashCode() + ((this.transfers.hashCode() + (this.kind.hashCode() * 31))
                * 31))
                * 31;
        int baseNameHash = ComposerRestartHelper.hashString(hashCode, 31, this.baseName);
        return Boolean.hashCode(this.pagesMatchMac)
                + ComposerRestartHelper.hashLong((this.coverage.hashCode() + ((this.savedPaths.hashCode()
                + baseNameHash) * 31)) * 31, 31, this.transferBytes);
    }

    @Override
    public String toString() {
        SaveKind saveKind = this.kind;
        List list = this.transfers;
        PlanMode planMode = this.mode;
        String str = this.baseName;
        List list2 = this.savedPaths;
        Coverage coverage = this.coverage;
        long j = this.transferBytes;
        boolean z = this.pagesMatchMac;
        StringBuilder s = new StringBuilder("SavePlan(kind=");
        s.append(saveKind);
        s.append(", transfers=");
        s.append(list);
        s.append(", mode=");
        s.append(planMode);
        s.append(", baseName=");
        s.append(str);
        s.append(", savedPaths=");
        s.append(list2);
        s.append(", coverage=");
        s.append(coverage);
        s.append(", transferBytes=");
        s.append(j);
        s.append(", pagesMatchMac=");
        s.append(z);
        s.append(")");
        return s.toString();
    }
}
