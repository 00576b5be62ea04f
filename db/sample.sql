-- Small sample data: one factory, two seasons (the second active), two divisions, three farmers
-- with four crops, trips of the active season today and yesterday, sales items and vendors.
INSERT INTO trueguide.tsugarfactorytbl (factoryname, email) VALUES ('SRI RAMA SUGARS LTD', 'office@sugarfactory.local');
INSERT INTO trueguide.tlogintbl (sid, username, password) VALUES (1, 'admin', 'admin123');
INSERT INTO trueguide.tseasontbl (sid, seasonname, fromdate, todate, status) VALUES
    (1, '2025-26', '2025-10-01', '2026-04-30', 0),
    (1, '2026-27', '2026-10-01', '2027-04-30', 1);
INSERT INTO trueguide.tdivisiontbl (sid, code, division) VALUES (1, 'D1', 'NORTH'), (1, 'D2', 'SOUTH');
INSERT INTO trueguide.tsubdivisiontbl (divid, code, subdivision) VALUES
    (1, 'N1', 'NORTH-EAST'), (1, 'N2', 'NORTH-WEST'), (2, 'S1', 'SOUTH-EAST');
INSERT INTO trueguide.tcategorytypetbl (categoryname, dsp) VALUES
    ('OWN CANE', 'MEMBERS'), ('GATE CANE', 'MEMBERS'), ('OUTSIDE CANE', 'NON-MEMBERS');
INSERT INTO trueguide.sffarmerstbl (userid, sid, raithcode, fullname, contactno, divcode, division, subdivcode, subdivision, citycode, city) VALUES
    (101, 1, 'R001', 'RAMAPPA GOWDA', '9000000001', 'D1', 'NORTH', 'N1', 'NORTH-EAST', 'C01', 'MANDYA'),
    (102, 1, 'R002', 'SHIVANNA K', '9000000002', 'D1', 'NORTH', 'N2', 'NORTH-WEST', 'C02', 'MADDUR'),
    (103, 1, 'R003', 'LAKSHMI DEVI', '9000000003', 'D2', 'SOUTH', 'S1', 'SOUTH-EAST', 'C03', 'MALAVALLI');
INSERT INTO trueguide.tlandproftbl (farmerid, surveyno) VALUES (1, 'SY-12/1'), (1, 'SY-14'), (2, 'SY-7/2'), (3, 'SY-33');
INSERT INTO trueguide.tcroptbl (sid, landid, farmerid, cropvariety, vcode, cropterm, dtop, division, subdivision, ploc, croptype, croparea, expyield) VALUES
    (1, 1, 1, 'A', 'COC671', 'E', '2025-11-10', 'NORTH', 'NORTH-EAST', 'I', 'P', 2.50, 100.000),
    (1, 2, 1, 'B', 'CO94012', 'M', '2025-12-05', 'NORTH', 'NORTH-EAST', 'R', 'R', 1.75, 70.000),
    (1, 3, 2, 'A', 'COC671', 'E', '2026-01-15', 'NORTH', 'NORTH-WEST', 'I', 'P', 3.00, 120.000),
    (1, 4, 3, 'C', 'CO86032', 'L', '2026-02-20', 'SOUTH', 'SOUTH-EAST', 'I', 'R', 2.00, 85.000);
INSERT INTO trueguide.tcroppermittbl (sid, seasonid, cropid, raithcode) VALUES
    (1, 2, 1, 'R001'), (1, 2, 2, 'R001'), (1, 2, 3, 'R002'), (1, 2, 4, 'R003'), (1, 1, 3, 'R002');
INSERT INTO trueguide.ttriptbl (sid, seasonid, permitid, raithcode, raithname, divcode, subdivcode, subdivname, vcatid, shiftid, shiftdate, dcounter,
        grossweight, tareweight, nsmperc, bindingperc, netweight, tptcode, vehicleno, hsgcode, bcane, fqty) VALUES
    (1, 2, 1, 'R001', 'RAMAPPA GOWDA', 'D1', 'N1', 'NORTH-EAST', 1, 1, current_date, 1, 15.000, 5.000, 0.050, 0.100, 9.850, 'T01', 'KA11A1234', 'H01', 0, 1),
    (1, 2, 3, 'R002', 'SHIVANNA K', 'D1', 'N2', 'NORTH-WEST', 2, 1, current_date, 2, 12.000, 4.500, 0.025, 0.075, 7.400, 'T02', 'KA11B2345', 'H02', 1, 1),
    (1, 2, 4, 'R003', 'LAKSHMI DEVI', 'D2', 'S1', 'SOUTH-EAST', 3, 2, current_date, 3, 18.000, 6.000, 0.100, 0.120, 11.780, 'T03', 'KA11C3456', 'H03', 0, 2),
    (1, 2, 2, 'R001', 'RAMAPPA GOWDA', 'D1', 'N1', 'NORTH-EAST', 1, 3, current_date, 4, 14.000, 5.000, 0.040, 0.090, 8.870, 'T01', 'KA11AB12345678', 'H01', 1, 1),
    (1, 2, 1, 'R001', 'RAMAPPA GOWDA', 'D1', 'N1', 'NORTH-EAST', 1, 2, current_date - 1, 1, 16.000, 5.500, 0.060, 0.105, 10.335, 'T01', 'KA11A1234', 'H01', 0, 1),
    (1, 2, 4, 'R003', 'LAKSHMI DEVI', 'D2', 'S1', 'SOUTH-EAST', 3, 1, current_date - 1, 2, 13.000, 4.000, 0.030, 0.090, 8.880, 'T03', 'KA11C3456', 'H03', 1, 2),
    (1, 1, 5, 'R002', 'SHIVANNA K', 'D1', 'N2', 'NORTH-WEST', 2, 1, '2026-03-10', 1, 20.000, 6.000, 0.100, 0.140, 13.760, 'T02', 'KA11B2345', 'H02', 0, 1);
INSERT INTO trueguide.tsalesitemtbl (sid, salesitemname, cost, cgst, sgst, igst) VALUES
    (1, 'SUGAR S-30', '3500', '2.5', '2.5', '5'), (1, 'MOLASSES', '8000', '9', '9', '18'), (1, 'BAGASSE', '1500', '2.5', '2.5', '5');
INSERT INTO trueguide.tsubitemtbl (itemid, subitemname, cost) VALUES (1, 'SUGAR BAG 50KG', '3600'), (1, 'SUGAR BAG 100KG', '3550');
INSERT INTO trueguide.tpurchasevendtbl (purchasename, panno, adharno, voterid, date, gstno, purchasecode, contactno, userid, location, address) VALUES
    ('SRI TRADERS', 'AAAPT1234A', '111122223333', 'VOT001', '2026-01-05', '29AAAPT1234A1Z5', 'V001', '9800000001', 201, 'MYSURU', 'MG ROAD, MYSURU'),
    ('GANESH AGENCIES', 'BBBPG5678B', '444455556666', 'VOT002', '2026-02-11', '29BBBPG5678B1Z3', 'V002', '9800000002', 202, 'BENGALURU', 'KR MARKET, BENGALURU');
