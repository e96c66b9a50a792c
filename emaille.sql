drop database if exists emaille;
drop role if exists dbuser;
create role dbuser login password '<password>';
create database emaille owner dbuser;
\c emaille dbuser
create table benutzer (id serial primary key, vorname text, nachname text);
create table emailaddr (name int references benutzer (id), email text);
