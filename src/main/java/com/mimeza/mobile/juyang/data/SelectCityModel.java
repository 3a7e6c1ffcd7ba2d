/*
 * Carries a city picker's data: a hot list, and a letter index of 26 lists that each hold the
 * cities for one letter. All the city types extend CityBean and add nothing, so every entry offers
 * the same four getters and any of them can be treated as a CityBean. A letter the reply leaves
 * out reads as null, not as an empty list.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Reply of selectCity: hot cities and all cities grouped by initial letter (groupList.A to Z).
 */
public class SelectCityModel {
    /**
     * return_code and message are text; compare return_code with equals.
     */
    private String return_code;
    private String message;
    /**
     * hot is typed List<HotBean>, and Java generics are invariant, so it cannot be passed where a
     * List<CityBean> is wanted unless a wildcard such as List<? extends CityBean> is used.
     */
    private List<HotBean> hot;
    private GroupListBean groupList;

    /** A hot city. */
    public static class HotBean extends CityBean {
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getMessage() {
        return message;
    }

    public List<HotBean> getHot() {
        return hot;
    }

    public GroupListBean getGroupList() {
        return groupList;
    }

    /**
     * One city; the base of HotBean and of every letter group's entry.
     */
    public static class CityBean {
        /**
         * firstChar is stored per city apart from the group the city sits in; nothing here checks
         * that a city in groupList.A has firstChar A.
         */
        private String areaName;
        private String areaCode;
        private String cityLevel;
        private String firstChar;

        public String getAreaName() {
            return areaName;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getCityLevel() {
            return cityLevel;
        }

        public String getFirstChar() {
            return firstChar;
        }
    }

    /**
     * GroupListBean has one field and getter per letter instead of a map, so walking all letters
     * means calling getA through getZ in turn. A new key needs a field, a type and a getter added
     * together.
     */
    public static class GroupListBean {
        /**
         * Each list is null until set, so a loop over the letters must skip null lists; if getQ()
         * returns null, the Q section is empty.
         */
        private List<ABean> A;
        private List<BBean> B;
        private List<CBean> C;
        private List<DBean> D;
        private List<EBean> E;
        private List<FBean> F;
        private List<GBean> G;
        private List<HBean> H;
        private List<IBean> I;
        private List<JBean> J;
        private List<KBean> K;
        private List<LBean> L;
        private List<MBean> M;
        private List<NBean> N;
        private List<OBean> O;
        private List<PBean> P;
        private List<QBean> Q;
        private List<RBean> R;
        private List<SBean> S;
        private List<TBean> T;
        private List<UBean> U;
        private List<VBean> V;
        private List<WBean> W;
        private List<XBean> X;
        private List<YBean> Y;
        private List<ZBean> Z;

        /** Entries of the letter groups, one type per letter as the callers name them. */
        public static class ABean extends CityBean {}
        public static class BBean extends CityBean {}
        public static class CBean extends CityBean {}
        public static class DBean extends CityBean {}
        public static class EBean extends CityBean {}
        public static class FBean extends CityBean {}
        public static class GBean extends CityBean {}
        public static class HBean extends CityBean {}
        public static class IBean extends CityBean {}
        public static class JBean extends CityBean {}
        public static class KBean extends CityBean {}
        public static class LBean extends CityBean {}
        public static class MBean extends CityBean {}
        public static class NBean extends CityBean {}
        public static class OBean extends CityBean {}
        public static class PBean extends CityBean {}
        public static class QBean extends CityBean {}
        public static class RBean extends CityBean {}
        public static class SBean extends CityBean {}
        public static class TBean extends CityBean {}
        public static class UBean extends CityBean {}
        public static class VBean extends CityBean {}
        public static class WBean extends CityBean {}
        public static class XBean extends CityBean {}
        public static class YBean extends CityBean {}
        public static class ZBean extends CityBean {}

        /**
         * Each getter returns the stored list itself, so a caller that sorts or clears it changes
         * the list this object holds.
         */
        public List<ABean> getA() {
            return A;
        }

        public List<BBean> getB() {
            return B;
        }

        public List<CBean> getC() {
            return C;
        }

        public List<DBean> getD() {
            return D;
        }

        public List<EBean> getE() {
            return E;
        }

        public List<FBean> getF() {
            return F;
        }

        public List<GBean> getG() {
            return G;
        }

        public List<HBean> getH() {
            return H;
        }

        public List<IBean> getI() {
            return I;
        }

        public List<JBean> getJ() {
            return J;
        }

        public List<KBean> getK() {
            return K;
        }

        public List<LBean> getL() {
            return L;
        }

        public List<MBean> getM() {
            return M;
        }

        public List<NBean> getN() {
            return N;
        }

        public List<OBean> getO() {
            return O;
        }

        public List<PBean> getP() {
            return P;
        }

        public List<QBean> getQ() {
            return Q;
        }

        public List<RBean> getR() {
            return R;
        }

        public List<SBean> getS() {
            return S;
        }

        public List<TBean> getT() {
            return T;
        }

        public List<UBean> getU() {
            return U;
        }

        public List<VBean> getV() {
            return V;
        }

        public List<WBean> getW() {
            return W;
        }

        public List<XBean> getX() {
            return X;
        }

        public List<YBean> getY() {
            return Y;
        }

        /**
         * getZ ends the run, and there is no getter for digits or other characters, so a city
         * whose firstChar is not A to Z has no group here.
         */
        public List<ZBean> getZ() {
            return Z;
        }
    }
}
