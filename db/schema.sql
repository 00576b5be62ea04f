-- Schema of the sugar factory office program: every table and column that the forms' SQL names,
-- with the login, factory, schedule number and sub-division tables that the library uses.
DROP SCHEMA IF EXISTS trueguide CASCADE;
CREATE SCHEMA trueguide;

CREATE TABLE trueguide.tsugarfactorytbl (
    sid serial PRIMARY KEY, factoryname text NOT NULL, email text NOT NULL DEFAULT '');

CREATE TABLE trueguide.tlogintbl (
    loginid serial PRIMARY KEY, sid integer NOT NULL, username text NOT NULL UNIQUE, password text NOT NULL);

CREATE TABLE trueguide.tseasontbl (
    seasonid serial PRIMARY KEY, sid integer NOT NULL, seasonname text NOT NULL,
    fromdate date, todate date, status integer NOT NULL DEFAULT 0);

CREATE TABLE trueguide.tdivisiontbl (
    divid serial PRIMARY KEY, sid integer NOT NULL, code text NOT NULL, division text NOT NULL);

CREATE TABLE trueguide.tsubdivisiontbl (
    subdivid serial PRIMARY KEY, divid integer NOT NULL, code text NOT NULL, subdivision text NOT NULL);

CREATE TABLE trueguide.tcategorytypetbl (
    catid serial PRIMARY KEY, categoryname text NOT NULL, dsp text NOT NULL);

CREATE TABLE trueguide.sffarmerstbl (
    farmerid serial PRIMARY KEY, userid integer NOT NULL, sid integer NOT NULL, raithcode text NOT NULL,
    fullname text NOT NULL, contactno text, divcode text, division text, subdivcode text, subdivision text,
    citycode text, city text);

CREATE TABLE trueguide.tlandproftbl (
    landid serial PRIMARY KEY, farmerid integer NOT NULL, surveyno text);

CREATE TABLE trueguide.tcroptbl (
    cropid serial PRIMARY KEY, sid integer NOT NULL, landid integer NOT NULL, farmerid integer NOT NULL,
    cropvariety text, vcode text, cropterm text, dtop date, division text, subdivision text, ploc text,
    croptype text, croparea numeric(8,2), expyield numeric(10,3));

CREATE TABLE trueguide.tcroppermittbl (
    permitid serial PRIMARY KEY, sid integer NOT NULL, seasonid integer NOT NULL, cropid integer NOT NULL,
    raithcode text NOT NULL);

CREATE TABLE trueguide.ttriptbl (
    tripid serial PRIMARY KEY, sid integer NOT NULL, seasonid integer NOT NULL, permitid integer,
    raithcode text, raithname text, divcode text, subdivcode text, subdivname text, vcatid integer,
    shiftid integer, shiftdate date, dcounter integer, grossweight numeric(10,3), tareweight numeric(10,3),
    nsmperc numeric(10,3), bindingperc numeric(10,3), netweight numeric(10,3), tptcode text,
    vehicleno text, hsgcode text, bcane integer NOT NULL DEFAULT 0, fqty numeric(6,0));

CREATE TABLE trueguide.tschdnotbl (
    schdnoid serial PRIMARY KEY, sid integer NOT NULL, seasonid integer NOT NULL, schdno text NOT NULL,
    UNIQUE (sid, seasonid, schdno));

CREATE TABLE trueguide.tschdcriteriatbl (
    shdid serial PRIMARY KEY, sid integer NOT NULL, seasonid integer NOT NULL, shdno text NOT NULL,
    criteria text, cond text, count integer, expyield numeric(12,3), schdstatus integer NOT NULL DEFAULT 0,
    freezedstatus integer NOT NULL DEFAULT 0, schddate date);

CREATE TABLE trueguide.tcropscheduletbl (
    cropschdid serial PRIMARY KEY, sid integer NOT NULL, seasonid integer NOT NULL, shdno text NOT NULL,
    shdid integer NOT NULL, cropid integer, farmerid integer, userid integer, raithcode text, fullname text,
    surveyno text, ploc text, croptype text, vcode text, dtop date, croparea numeric(8,2),
    expyield numeric(10,3), cityname text, divcode text, division text, subdivcode text, subdivision text);

CREATE TABLE trueguide.tsalesitemtbl (
    itemid serial PRIMARY KEY, sid integer NOT NULL, salesitemname text NOT NULL, cost text,
    cgst text, sgst text, igst text);

CREATE TABLE trueguide.tsubitemtbl (
    suditemid serial PRIMARY KEY, itemid integer NOT NULL, subitemname text, cost text);

CREATE TABLE trueguide.tpurchasevendtbl (
    purvendid serial PRIMARY KEY, purchasename text NOT NULL, panno text, adharno text, voterid text,
    date text, gstno text, purchasecode text, contactno text, userid integer, location text, address text);

CREATE TABLE trueguide.tvenditemtbl (
    venitmid serial PRIMARY KEY, venderid integer NOT NULL, itemid integer NOT NULL, seasonid integer,
    sid integer NOT NULL, key text NOT NULL UNIQUE);

CREATE TABLE trueguide.ttendertbl (
    tenid serial PRIMARY KEY, tendername text NOT NULL, sid integer NOT NULL, seasonid integer, date text,
    expdate text, price text, qnty text, itemid integer NOT NULL, key text NOT NULL UNIQUE, nocno text,
    uom text, subitemid integer);

CREATE TABLE trueguide.ttendassigntbl (
    tassid serial PRIMARY KEY, tendid integer NOT NULL, vendid integer NOT NULL, itemid integer NOT NULL,
    seasonid integer, sid integer NOT NULL, price text, qnty text, key text NOT NULL UNIQUE);
