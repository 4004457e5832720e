/*
 * Realm-stored user profile: id, nick, face image, birth string, age, sex and a master flag. Age
 * and birthStr are separate fields, and nothing here keeps them in step. No field is a primary
 * key, so Realm does not enforce a unique id. On an instance managed by Realm, the setters must
 * run inside a write transaction or Realm throws.
 */
package com.soldador.yh.jyj_model;

import io.realm.RealmObject;

public class JYJUser extends RealmObject {
    private long id;
    private String nick;
    private String face;
    private String birthStr;
    private int age;
    private int sex;
    private boolean master;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getBirthStr() {
        return birthStr;
    }

    public void setBirthStr(String birthStr) {
        this.birthStr = birthStr;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
