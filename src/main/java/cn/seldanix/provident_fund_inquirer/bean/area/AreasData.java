/*
 * Holds the areas call result in two shapes: a flat list of Area, and a TreeMapBean whose
 * single-letter fields each hold a list of Area, plus a hotAreas list. produceAreasBlocks turns a
 * TreeMapBean into a list of AreasBlock by reflection, pairing each single-letter field name with
 * the list its getter returns. The nested types are plain beans with getters and setters. That
 * reflective walk is the only logic, and its naming rule ties the field names to the getter names.
 */
package cn.seldanix.provident_fund_inquirer.bean.area;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AreasData {

    /**
     * Flat list of Area; produceAreasBlocks does not read it, only the TreeMapBean it is given.
     */
    private List<Area> areas;
    /**
     * Grouped lists; pass this to produceAreasBlocks to get the block view.
     */
    private TreeMapBean treeMap;

    /**
     * One group: blockName is the single-letter field name the group came from, and areas is that
     * field's list, which may be null.
     */
    public static class AreasBlock {
        private List<Area> areas;
        private String blockName;

        public List<Area> getAreas() {
            return areas;
        }

        public String getBlockName() {
            return blockName;
        }

        public void setAreas(List<Area> areas) {
            this.areas = areas;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }
    }

    /**
     * One area record; its values are only stored and returned, with no checks.
     */
    public static class Area {
        private long createDate;
        private int hot;
        private int id;
        private String loginMsg;
        private String name;
        private int orderNumber;
        private int status;
        private long updateDate;

        public long getCreateDate() {
            return createDate;
        }

        public int getHot() {
            return hot;
        }

        public int getId() {
            return id;
        }

        public String getLoginMsg() {
            return loginMsg;
        }

        public String getName() {
            return name;
        }

        public int getOrderNumber() {
            return orderNumber;
        }

        public int getStatus() {
            return status;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setHot(int hot) {
            this.hot = hot;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLoginMsg(String loginMsg) {
            this.loginMsg = loginMsg;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }
    }

    /**
     * produceAreasBlocks picks up every field whose name is exactly one character and calls get
     * plus that name. A new one-letter field therefore needs a public getter spelled with the same
     * uppercase letter, or the reflective lookup fails.
     */
    public static class TreeMapBean {

        private List<Area> A;
        private List<Area> B;
        private List<Area> C;
        private List<Area> D;
        private List<Area> F;
        private List<Area> G;
        private List<Area> H;
        private List<Area> J;
        private List<Area> K;
        private List<Area> L;
        private List<Area> N;
        private List<Area> Q;
        private List<Area> S;
        private List<Area> T;
        private List<Area> W;
        private List<Area> X;
        private List<Area> Y;
        private List<Area> Z;
        /**
         * Its longer name makes produceAreasBlocks skip it; read it through getHotAreas.
         */
        private List<Area> hotAreas;


        public List<Area> getA() {
            return A;
        }

        public List<Area> getB() {
            return B;
        }

        public List<Area> getC() {
            return C;
        }

        public List<Area> getD() {
            return D;
        }

        public List<Area> getF() {
            return F;
        }

        public List<Area> getG() {
            return G;
        }

        public List<Area> getH() {
            return H;
        }

        public List<Area> getHotAreas() {
            return hotAreas;
        }

        public List<Area> getJ() {
            return J;
        }

        public List<Area> getK() {
            return K;
        }

        public List<Area> getL() {
            return L;
        }

        public List<Area> getN() {
            return N;
        }

        public List<Area> getQ() {
            return Q;
        }

        public List<Area> getS() {
            return S;
        }

        public List<Area> getT() {
            return T;
        }

        public List<Area> getW() {
            return W;
        }

        public List<Area> getX() {
            return X;
        }

        public List<Area> getY() {
            return Y;
        }

        public List<Area> getZ() {
            return Z;
        }

        public void setA(List<Area> a) {
            A = a;
        }

        public void setB(List<Area> b) {
            B = b;
        }

        public void setC(List<Area> c) {
            C = c;
        }

        public void setD(List<Area> d) {
            D = d;
        }

        public void setF(List<Area> f) {
            F = f;
        }

        public void setG(List<Area> g) {
            G = g;
        }

        public void setH(List<Area> h) {
            H = h;
        }

        public void setHotAreas(List<Area> hotAreas) {
            this.hotAreas = hotAreas;
        }

        public void setJ(List<Area> j) {
            J = j;
        }

        public void setK(List<Area> k) {
            K = k;
        }

        public void setL(List<Area> l) {
            L = l;
        }

        public void setN(List<Area> n) {
            N = n;
        }

        public void setQ(List<Area> q) {
            Q = q;
        }

        public void setS(List<Area> s) {
            S = s;
        }

        public void setT(List<Area> t) {
            T = t;
        }

        public void setW(List<Area> w) {
            W = w;
        }

        public void setX(List<Area> x) {
            X = x;
        }

        public void setY(List<Area> y) {
            Y = y;
        }

        public void setZ(List<Area> z) {
            Z = z;
        }
    }

    public List<Area> getAreas() {
        return areas;
    }

    public TreeMapBean getTreeMap() {
        return treeMap;
    }

    public void setAreas(List<Area> areas) {
        this.areas = areas;
    }

    public void setTreeMap(TreeMapBean treeMap) {
        this.treeMap = treeMap;
    }

    /**
     * 从treemap里按组合出列表
     */
    public static List<AreasBlock> produceAreasBlocks(TreeMapBean treeMapBean) {
        // These blocks are returned as collected, even when reflection fails partway, so a caller
        // may get fewer blocks than there are one-letter fields.
        List<AreasBlock> areasBlocks = new ArrayList<>();
        try {
            // treeMapBean must not be null, because getClass would throw a NullPointerException
            // that the catch below does not handle. The blocks follow the order in which
            // getDeclaredFields reports the fields.
            Field[] fields = treeMapBean.getClass().getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                String name = fields[i].getName(); // 获取属性的名字

                // Example: field K has length 1, so getK is looked up and its list becomes block
                // K, while hotAreas has length 8 and is skipped. When every getter resolves, the
                // 18 one-letter fields give 18 blocks, with null lists included.
                if (name.length() == 1) {
                    AreasBlock areasBlock = new AreasBlock();
                    // getMethod finds only public methods, so each getter must stay public; a
                    // missing one throws NoSuchMethodException and ends the loop.
                    Method m = treeMapBean.getClass().getMethod("get" + name);
                    // The cast is unchecked; only the getter's declared return type, List<Area>,
                    // keeps it correct.
                    List<Area> areaList = (List<Area>) m.invoke(treeMapBean);
                    areasBlock.setBlockName(name);
                    areasBlock.setAreas(areaList);
                    areasBlocks.add(areasBlock);
                }
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e){
            // On a reflection failure the stack trace is printed, and the method then returns the
            // blocks built so far instead of throwing.
            e.printStackTrace();
        }
        return areasBlocks;
    }
}
